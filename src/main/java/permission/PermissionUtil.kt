/*
 * Reads the agreement flag from PrivacyStore on every call; nothing is cached here.
 */
package permission

import privacy.PrivacyStore

object PermissionUtil {

    /**
     * Device identifiers may be read only once the user has agreed to the privacy policy.
     */
    fun isGranted(): Boolean = PrivacyStore.isAgreed()
}
