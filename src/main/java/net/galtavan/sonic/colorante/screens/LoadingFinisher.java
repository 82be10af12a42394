package net.galtavan.sonic.colorante.screens;

class LoadingFinisher implements Runnable {
    final LoadingScreen screen;

    LoadingFinisher(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Shaders and palette are initialised before leaving, then the loading screen frees its
        // assets.
        screen.game.shaders.init();
        screen.game.palette.init();
        screen.game.setScreen(screen.game.background);
        screen.dispose();
    }
}
