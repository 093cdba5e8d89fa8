/*
 * Looks up a string resource by id in the given Resources.
 */
package app.util

import android.content.res.Resources

fun getStringFromResources(id: Int, resources: Resources): String = resources.getString(id)
