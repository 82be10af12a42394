package net.galtavan.sonic.colorante.screens;

class LoadingFinisher implements Runnable {
    final LoadingScreen screen;

    LoadingFinisher(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Sounds and skins are initialised before leaving, then the loading screen frees its
        // assets.
        screen.game.soundManager.init();
        screen.game.skinManager.init();
        screen.game.setScreen(screen.game.menuScreen);
        screen.dispose();
    }
}
