/*
 * Runs one automated care pass over the farm's plants and pets on a background thread, then
 * reports how it ended. start guards on the shared static running flag and launches run, which
 * stocks items, runs pending tasks and watering when the player owns the farm, and walks plants
 * and pets together, sending ActionQueue actions and collecting ripe plants and mature pets. Those
 * two lists are handled in rounds that wait for AutoFlags pending flags to be cleared, giving up
 * after 20 seconds with a retry dialog. Finally stage-5 plants are harvested, and the pass ends
 * with a sow prompt or a done message.
 */
package Pooh;

import java.util.Vector;

public final class AutoFarmer implements Startable, Runnable {

    /**
     * Shared by all instances; start refuses to launch while it is set, and run clears it on each
     * of its exit paths, including the three timeout returns.
     */
    public static boolean running = false;

    /**
     * The flag is set before the thread starts, so a later call that sees it set returns without
     * starting another thread.
     */
    public final void start() {
        if (running) {
            return;
        }
        running = true;
        new Thread(this).start();
    }

    public final void run() {
        // Set again here so that a direct call to run, without start, is also marked as running.
        running = true;
        boolean harvested = false;
        // Captured once; the later ownership checks and every ActionQueue send use this value.
        int owner = GameState.ownerId;
        int plantCount = GameState.plants.size();
        int petCount = GameState.pets.size();
        // Stock is sized to the list lengths, e.g. 6 plants gives prepareItem(123, 6, 1).
        Utils.prepareItem(123, plantCount, 1);
        Utils.prepareItem(124, plantCount, 1);
        Utils.prepareItem(121, petCount, 1);
        Utils.prepareItem(120, petCount, 1);
        Vector ripePlants = new Vector();
        Vector maturePets = new Vector();

        // Tasks and watering are skipped when the current player is not the farm owner.
        if (HP.player.id == GameState.ownerId) {
            if (GameState.taskStatus.count > 0) {
                TaskManager.getInstance().runTasks();
            }
            if (GameState.waterCount > 0) {
                GameState.getInstance().refresh();
                // More stock is requested only when the refresh leaves none.
                if (GameState.waterStock <= 0) {
                    GameState.getInstance().request(2);
                }
                WaterManager.getInstance().waterAll();
            }
        }

        // One index walks both lists; with 4 plants and 6 pets, i runs 0 to 5 and the plant branch
        // is skipped for i = 4 and 5.
        for (int i = 0; i < plantCount || i < petCount; i++) {
            if (i < plantCount) {
                Plant plant = (Plant) GameState.plants.elementAt(i);
                // For plants below stage 5, a tile that is neither 37 nor 123 is reset by soil
                // type and written to TileMap.tiles at row * width + col before the action sends.
                if (plant.stage < 5) {
                    if (plant.tileId != 37 && plant.tileId != 123) {
                        if (plant.soilType == 2) {
                            plant.tileId = 123;
                        } else {
                            plant.tileId = 37;
                        }
                        plant.marked = false;
                        TileMap.tiles[plant.row * TileMap.width + plant.col] = (short) plant.tileId;
                    }
                    ActionQueue.getInstance().send(owner, i, 100);
                    if (plant.hasWeeds) {
                        ActionQueue.getInstance().send(owner, i, 123);
                    }
                    if (plant.hasPests) {
                        ActionQueue.getInstance().send(owner, i, 124);
                    }
                }
                // The ripe window is strictly between growMinutes * 60 - 30 and growMinutes * 60 +
                // 15; growMinutes 10 gives 570 < age < 615.
                if (plant.seedId != -1 && plant.progress < 100 && PlantData.getSeed(plant.seedId).growMinutes * 60 - 30 < plant.age && plant.age < PlantData.getSeed(plant.seedId).growMinutes * 60 + 15) {
                    ripePlants.addElement(plant);
                }
            }
            if (i < petCount) {
                Pet pet = (Pet) GameState.pets.elementAt(i);

                // Feed hungry pets with a food item chosen by pet type
                if (pet.hungry) {
                    int foodId;
                    switch (pet.type) {
                        case 50: foodId = 117; break;
                        case 51: foodId = 118; break;
                        case 52: foodId = 118; break;
                        case 53: foodId = 119; break;
                        case 54: foodId = 116; break;
                        case 55: foodId = 118; break;
                        case 56: foodId = 117; break;
                        default: foodId = -1; break;
                    }
                    if (foodId != -1) {
                        // Food stock is three items per pet.
                        Utils.prepareItem(foodId, petCount * 3, 1);
                        ActionQueue.getInstance().send(owner, pet.slot, foodId);
                        // The bubble sits 45 units above the pet.
                        pet.bubble = new Bubble(25, "No bụng", (byte) 0);
                        pet.bubble.setPosition(pet.x, pet.y - 45);
                    } else {
                        pet.bubble = new Bubble(25, "Chưa hỗ trợ", (byte) 0);
                        pet.bubble.setPosition(pet.x, pet.y - 45);
                    }
                }

                if (pet.needs[0]) {
                    ActionQueue.getInstance().send(owner, pet.slot, 121);
                }
                if (pet.needs[1]) {
                    ActionQueue.getInstance().send(owner, pet.slot, 120);
                }
                // A pet counts as mature once age exceeds matureMinutes * 60 - 15, e.g. 5 minutes
                // gives age > 285.
                if (pet.age > PlantData.getPet(pet.type).matureMinutes * 60 - 15 && pet.progress < 100) {
                    maturePets.addElement(pet);
                }
            }
        }

        if (!ripePlants.isEmpty()) {
            int ripeCount = ripePlants.size();
            // Holds the progress last sent for each ripe plant, so a plant is sent again only
            // after its progress changes.
            int[] lastSeen = new int[ripeCount];
            Utils.prepareItem(111, ripeCount, 1);
            while (true) {
                for (int i = 0; i < ripeCount; i++) {
                    Plant plant = (Plant) ripePlants.elementAt(i);
                    if (plant.stage < 6 && plant.seedId != -1 && plant.progress > 0 && plant.progress < 100 && lastSeen[i] != plant.progress) {
                        lastSeen[i] = plant.progress;
                        AutoFlags.plantPending = true;
                        // The position in ripePlants differs from the position in
                        // GameState.plants, so indexOf recovers the index the action needs.
                        ActionQueue.getInstance().send(owner, GameState.plants.indexOf(plant), 111);
                    }
                }
                // The loop ends once the flag is still clear after a round.
                if (!AutoFlags.plantPending) {
                    break;
                }
                // Polls every 10 ms for the flag to be cleared; after 20000 ms it clears running
                // and the flag, offers a retry and drops the rest of the pass.
                long start = System.currentTimeMillis();
                while (AutoFlags.plantPending) {
                    Utils.sleep(10);
                    if (System.currentTimeMillis() - start >= 20000L) {
                        running = false;
                        AutoFlags.plantPending = false;
                        Dialog.confirm("Có", "Có lỗi xảy ra! Bạn có muốn thử lại không?", new RetryAction());
                        return;
                    }
                }
                // Stock is topped up again before the next round.
                Utils.prepareItem(111, ripeCount, 1);
            }
        }

        if (!maturePets.isEmpty()) {
            int matureCount = maturePets.size();
            Utils.prepareItem(122, matureCount, 1);
            while (true) {
                for (int i = 0; i < matureCount; i++) {
                    Pet pet = (Pet) maturePets.elementAt(i);
                    // There is no lastSeen check here, so every mature pet below 100 progress is
                    // sent again in each round.
                    if (pet.progress < 100) {
                        AutoFlags.petPending = true;
                        ActionQueue.getInstance().send(owner, pet.slot, 122);
                    }
                }
                if (!AutoFlags.petPending) {
                    break;
                }
                long start = System.currentTimeMillis();
                while (AutoFlags.petPending) {
                    Utils.sleep(10);
                    if (System.currentTimeMillis() - start >= 20000L) {
                        running = false;
                        AutoFlags.petPending = false;
                        Dialog.confirm("Có", "Có lỗi xảy ra! Bạn có muốn thử lại không?", new RetryAction());
                        return;
                    }
                }
                Utils.prepareItem(122, matureCount, 1);
            }
        }

        if (HP.player.id == owner) {
            new ScanTask().start();
            for (int i = 0; i < plantCount; i++) {
                Plant plant = (Plant) GameState.plants.elementAt(i);
                // Only stage-5 plants are harvested, and any such harvest switches the final
                // message to the sow prompt.
                if (plant.stage == 5) {
                    AutoFlags.harvestPending = true;
                    ActionQueue.getInstance().harvest(owner, i);
                    harvested = true;
                }
            }
            if (AutoFlags.harvestPending) {
                long start = System.currentTimeMillis();
                while (AutoFlags.harvestPending) {
                    Utils.sleep(10);
                    if (System.currentTimeMillis() - start >= 20000L) {
                        running = false;
                        AutoFlags.harvestPending = false;
                        Dialog.confirm("Có", "Có lỗi xảy ra! Bạn có muốn thử lại không?", new RetryAction());
                        return;
                    }
                }
            }
        }

        // Cleared before the final dialog, so the sow or retry action can begin a new pass.
        running = false;
        if (harvested) {
            Dialog.confirm("Có", "Đã thu hoạch xong!\nGieo hạt luôn?", new SowAction());
        } else {
            MainScreen.showMessage("Đã chăm sóc xong!");
        }
    }
}
