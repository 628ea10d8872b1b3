// Stand-in: the game's task list: the server does the tasks at once.
package Pooh;

final class TaskManager {

    static TaskManager getInstance() {
        return new TaskManager();
    }

    void runTasks() {
        System.out.println("run tasks: " + GameState.taskStatus.count);
        GameState.taskStatus.count = 0;
    }
}
