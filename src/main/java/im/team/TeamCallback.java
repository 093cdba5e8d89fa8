/*
 * Receives a single V2NIMTeam object through one callback method.
 */
package im.team;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public interface TeamCallback {
  void onTeam(V2NIMTeam team);
}
