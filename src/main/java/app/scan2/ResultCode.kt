/*
 * Pairs a numeric code with a message; the companion shares two instances, 201 for return and 401
 * for missing permission.
 */
package app.scan2

class ResultCode(val code: Int, val message: String) {

	companion object {
		/**
		 * 用户返回
		 */
		val clickReturn: ResultCode
			get() = CLICK_RETURN

		/**
		 * 用户未授权
		 */
		val unauthorized: ResultCode
			get() = UNAUTHORIZED

		val CLICK_RETURN = ResultCode(201, "用户点击返回")
		val UNAUTHORIZED = ResultCode(401, "用户未开权限")
	}

}
