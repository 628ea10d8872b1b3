/*
 * Holds shared UI strings as static fields for menu entries, chat options, dialog buttons and
 * short codes, read directly by other classes.
 */
package Pooh;

public final class taigame0dtxt {

    static String label;
    static String hint;
    static String noelArea = "Khu ông Già Noel";

    static String[] mainMenu = {
        "Auto Cảm Xúc",
        "Auto Hành Động",
        "AvatarHP 250 v7 by wapsite.example"
    };
    static String[] chatOptions = {
        "Nhái :))",
        "Bật",
        "Tắt",
        "Nhập tên nick nhái",
        "Đã bật chức năng nhái chat",
        "Đã tắt chức năng nhái chat",
        ":"
    };
    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    static String[] secondaryOptions;
    static String[] dialogButtons = {
        "Xong",
        "OK",
        "Hủy",
        "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.",
        "NPC ông Già Noel"
    };
    static String[] npcCodes = {
        "mr",
        "lr",
        "hr",
        "tr"
    };
    static String[] extraTexts;
}
