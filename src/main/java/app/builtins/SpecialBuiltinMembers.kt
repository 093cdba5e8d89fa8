/*
 * Answers questions about functions and names using lookup tables reached through c0_2.a. A
 * signature key produced by t_2.d is looked up for a function, or for its overridden members, and
 * names are checked against or mapped through further tables from the same companion.
 */
package app.builtins

import app.builtins.c0_2
import j70.t_2
import o60.h_2
import q70.e_2
import r60.b_2
import r60.u0_2
import y70.a_2

object SpecialBuiltinMembers : c0_2() {
    fun getBuiltinOriginalName(functionDescriptor: u0_2): e_2? {
        val map = c0_2.a.i()
        // A missing signature returns null straight away instead of looking up a null key.
        val signature = t_2.d(functionDescriptor) ?: return null
        return map[signature]
    }

    /**
     * True only when h_2.e0 passes and a_2.d returns non-null for a predicate that tests
     * membership in the same table getBuiltinOriginalName reads.
     */
    fun isBuiltinSpecialMethod(functionDescriptor: u0_2) =
        h_2.e0(functionDescriptor) &&
            // the predicate checks the signature of each overridden member
            a_2.d(functionDescriptor, false) { it: b_2 ->
                it is u0_2 && c0_2.a.i().containsKey(t_2.d(it))
            } != null

    fun e_2.isSpecialName() = this in c0_2.a.f()

    fun getBuiltinNamesFor(name: e_2): List<e_2> {
        return c0_2.a.e()[name] ?: listOf()
    }

    /**
     * Both the name and a signature equal to c0_2.a.g().b() must match, so a removeAt with another
     * signature returns false.
     */
    fun u0_2.isRemoveAtByIndex() =
        this.name.b() == "removeAt" && t_2.d(this) == c0_2.a.g().b()

}
