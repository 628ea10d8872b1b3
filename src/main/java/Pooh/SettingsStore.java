/*
 * Keeps one UTF-8 string per key, as record 1 of a record store named after the key.
 */
package Pooh;

import javax.microedition.rms.RecordStore;

final class SettingsStore {

    static String load(String key) {
        try {
            // The store is opened without create, so a key that was never saved fails here and
            // load returns null, as it does for any other error.
            RecordStore store = RecordStore.openRecordStore(key, false);
            String value = new String(store.getRecord(1), "UTF-8");
            store.closeRecordStore();
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    static void save(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes("UTF-8");
            // A fresh store is empty, so the first save adds record 1 and later saves overwrite
            // that record.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
