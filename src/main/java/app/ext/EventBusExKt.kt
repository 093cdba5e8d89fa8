package app.ext

import ea0.d_2

fun Any.register() {
    // v is called only when o(this) is false; the mirror check below guards A.
    if (!d_2.f().o(this)) {
        d_2.f().v(this)
    }
}

fun Any.unregister() {
    if (d_2.f().o(this)) {
        d_2.f().A(this)
    }
}
