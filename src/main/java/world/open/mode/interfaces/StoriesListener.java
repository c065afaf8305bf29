package world.open.mode.interfaces;

/**
 * Callbacks of the full-screen story dialog to the screen that shows the stories.
 */
public interface StoriesListener {

    void closeClicked();

    void finishActivity();

    void goToNextStory(boolean unReadStoryPresents);

    void goToPreviousStory();
}
