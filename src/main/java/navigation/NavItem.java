/*
 * A single method, handed the key code of each forwarded key event.
 */
package navigation;

/**
 * A screen on the host's fragment stack ({@link MainNavigator#navStack}): the host hands the key events of the
 * top screen to it.
 */
public interface NavItem {
    void handleKeyEvent(int keyCode);
}
