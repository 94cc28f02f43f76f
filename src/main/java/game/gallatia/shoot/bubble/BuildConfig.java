package game.gallatia.shoot.bubble;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
