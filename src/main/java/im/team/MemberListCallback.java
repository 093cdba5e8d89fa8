/*
 * Receives lists of account strings for member additions, removals and updates.
 */
package im.team;

import java.util.List;

public interface MemberListCallback {
  void onAdd(List<String> accounts);

  void onRemove(List<String> accounts);

  void onUpdate(List<String> accounts);
}
