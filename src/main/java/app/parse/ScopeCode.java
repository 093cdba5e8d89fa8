/*
 * Two scope kinds, each tied to an opening and a closing delimiter character, which ScopeParser
 * uses to tag the keys it reads.
 */
package app.parse;

@jm.a_2
@jm.b_2
public enum  ScopeCode {
    PRIVATE(':', ','),
    REGISTRY('!', '?')
    ;
    public final char openCode;
    public final char closeCode;

    ScopeCode(char openCode, char closeCode) {
        this.openCode = openCode;
        this.closeCode = closeCode;
    }

    /**
     * Either delimiter of a scope matches, so ':' and ',' both give PRIVATE; any other character
     * throws IllegalArgumentException.
     */
    public static ScopeCode fromCode(char code) {
        for (ScopeCode scopeCode : ScopeCode.values()) {
            if (scopeCode.getOpenCode() == code || scopeCode.getCloseCode() == code) {
                return scopeCode;
            }
        }
        throw new IllegalArgumentException("No enum corresponding to given code: " + code);
    }

    public static ScopeCode ofFlag(boolean flag) {
        return flag ? PRIVATE : REGISTRY;
    }

    public char getOpenCode() {
        return openCode;
    }

    public char getCloseCode() {
        return closeCode;
    }
}
