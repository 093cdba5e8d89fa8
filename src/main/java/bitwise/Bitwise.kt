/*
 * Bitwise operators for Byte and Short: each widens its operands to Int, applies the Int
 * operation, then narrows back, so only the low 8 or 16 bits of the result are kept.
 */
package bitwise

import p50.f_2

@SinceKotlin("1.1")
@f_2
public infix fun Byte.andByte(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

@SinceKotlin("1.1")
@f_2
public infix fun Short.andShort(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/**
 * Example: 0x0F widens to 15, inverts to -16, and narrows to the byte 0xF0, which is -16.
 */
@SinceKotlin("1.1")
@f_2
public inline fun Byte.invByte(): Byte = this.toInt().inv().toByte()

@SinceKotlin("1.1")
@f_2
public inline fun Short.invShort(): Short = this.toInt().inv().toShort()

@SinceKotlin("1.1")
@f_2
public infix fun Byte.orByte(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
@f_2
public infix fun Short.orShort(other: Short): Short = (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
@f_2
public infix fun Byte.xorByte(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

@SinceKotlin("1.1")
@f_2
public infix fun Short.xorShort(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
