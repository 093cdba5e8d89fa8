package app.cache2;

/**
 * Holds one integer constant inside a nested Strings class.
 */
public final class ResourceIds {
  public static final class Strings {
    public static final int resourceId = 0x7f110023;
  }
}
