/*
 * Holds scene, application and creator values for saving files; all of them are empty by default.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
class SaveFileConfigModel(
    val sceneCode: String = "",
    val applicationCode: String = "",
    val createdBy: String = "",
    val createdId: String = ""
)
