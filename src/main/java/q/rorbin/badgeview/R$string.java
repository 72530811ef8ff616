/*
 * Holds a generated integer resource id for the app name string.
 */
package q.rorbin.badgeview;

public final class R$string {
  public static final int app_name = 2131886189;

  private R$string() {}
}
