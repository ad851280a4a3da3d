// Stand-in for the floating-menu library game.happy.afloat (not available here): a small working
// floating button whose menu items call the Listener.
package game.happy.afloat;

public interface Listener {
    void onClickYinSi();

    void onClickKeFu();

    void onClickDaoJu();

    void onClickMoreGame();

    void onClickAge();

    void onClickBtnUser();
}
