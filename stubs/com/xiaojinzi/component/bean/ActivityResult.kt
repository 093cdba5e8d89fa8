// Replacement for the xiaojinzi component router: the result a target Activity returned.
package com.xiaojinzi.component.bean

import android.content.Intent

class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
