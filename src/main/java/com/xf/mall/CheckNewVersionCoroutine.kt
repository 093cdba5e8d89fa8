package com.xf.mall

import app.upgrade.UpgradeHelper

/**
 * Passes the result of the version check on to UpgradeHelper.
 */
class CheckNewVersionCoroutine(
    private val activity: MainActivity,
    private val needUpdate: Boolean?,
    private val first: String,
    private val second: String,
    private val third: String
) {

    fun run() {
        // A null needUpdate counts as no forced update.
        UpgradeHelper.showUpgradeDialog(activity, needUpdate == true, first, second, third)
    }
}
