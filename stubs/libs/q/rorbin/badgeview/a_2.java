// Stand-in for BadgeView's badge type under the obfuscated name a_2 that NewHomeAdapter uses
// (library not served). It is the same thing as Badge.
package q.rorbin.badgeview;

/**
 * A {@link Badge}, under the name NewHomeAdapter holds it by.
 */
public interface a_2 extends Badge {
}
