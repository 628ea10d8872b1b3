// Stand-in: the game's requests and its server's answers: prints each request, answers after the farm's delay.
package Pooh;

import java.util.Timer;
import java.util.TimerTask;

final class ActionQueue {

    private static final Timer timer = new Timer(true);

    static ActionQueue getInstance() {
        return new ActionQueue();
    }

    void send(int owner, int slot, int itemId) {
        System.out.println("send item " + itemId + " to " + slot + " of farm " + owner);
        GameState.items[itemId]--;
        Object target = itemId >= 116 && itemId <= 122 ? null : GameState.plants.elementAt(slot);
        for (int i = 0; target == null; i++) {
            if (((Pet) GameState.pets.elementAt(i)).slot == slot) {
                target = GameState.pets.elementAt(i);
            }
        }
        answer(target, itemId);
    }

    void harvest(int owner, int index) {
        System.out.println("harvest " + index + " of farm " + owner);
        answer(GameState.plants.elementAt(index), -1);
    }

    void buy(int itemId, int count, int shop) {
        System.out.println("buy " + count + " of item " + itemId + " in shop " + shop);
        GameState.items[itemId] += count;
    }

    private static void answer(final Object target, final int itemId) {
        timer.schedule(new TimerTask() {
            public void run() {
                apply(target, itemId);
            }
        }, GameState.delay);
    }

    private static void apply(Object target, int itemId) {
        if (target instanceof Pet) {
            Pet pet = (Pet) target;
            if (itemId == 122) {
                pet.progress = Math.min(100, pet.progress + 25);
                AutoFlags.petPending = false;
            } else if (itemId == 121 || itemId == 120) {
                pet.needs[121 - itemId] = false;
            } else {
                pet.hungry = false;
            }
            return;
        }
        Plant plant = (Plant) target;
        if (itemId == -1 && plant.stage == 5) {
            plant.stage = 6;
        } else if (itemId == 123) {
            plant.hasWeeds = false;
        } else if (itemId == 124) {
            plant.hasPests = false;
        } else if (itemId == 111) {
            plant.progress = Math.min(100, plant.progress + 25);
            AutoFlags.plantPending = false;
        } else if (plant.stage == 6 && PlantData.getSeed(itemId) != null) {
            plant.stage = 0;
            plant.age = 0;
            plant.progress = 0;
        }
    }
}
