/*
 * A single-method callback that carries only the changed team's id.
 */
package app.im

/** Told by the IM push manager when a team's announcement changed while its chat is open. */
fun interface TeamAnnouncementListener {
    fun onAnnouncementUpdated(teamId: String)
}
