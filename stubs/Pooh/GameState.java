// Stand-in: the game's state, as its server would send it at login: read from the farm file.
package Pooh;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

final class GameState {

    static final class Tasks {
        int count;
    }

    static final Tasks taskStatus = new Tasks();
    static int ownerId, waterCount, waterStock, delay;
    static Vector plants, pets;
    static int[] items;

    static {
        load(System.getProperty("farm", "stubs/farm.txt"));
    }

    static GameState getInstance() {
        return new GameState();
    }

    static void load(String file) {
        plants = new Vector();
        pets = new Vector();
        items = new int[1000];
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] w = line.split(" ");
                int[] n = new int[10];
                for (int i = 1; i < w.length; i++) {
                    n[i] = Integer.parseInt(w[i]);
                }
                switch (w[0]) {
                    case "player": HP.player = new Player(); HP.player.id = n[1]; break;
                    case "owner": ownerId = n[1]; break;
                    case "map": TileMap.width = n[1]; TileMap.tiles = new short[n[1] * n[2]]; break;
                    case "tasks": taskStatus.count = n[1]; break;
                    case "water": waterCount = n[1]; waterStock = n[2]; break;
                    case "delay": delay = n[1]; break;
                    case "seed": PlantData.seeds[n[1]] = new PlantData(n[2]); break;
                    case "pettype": PlantData.petTypes[n[1]] = new PlantData(n[2]); break;
                    case "item": items[n[1]] = n[2]; break;
                    case "plant": plants.addElement(new Plant(n)); break;
                    case "pet": pets.addElement(new Pet(n)); break;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    int itemCount(int itemId) {
        return items[itemId];
    }

    void refresh() {
        System.out.println("refresh");
    }

    void request(int type) {
        System.out.println("request " + type);
        if (type == 2) {
            waterStock = waterCount;
        }
    }
}
