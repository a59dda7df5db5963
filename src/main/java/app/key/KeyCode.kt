/*
 * Wraps a packed Long key value in a class whose equality, hash and text all follow that value,
 * and builds named Long constants in the companion init block. Each named constant comes from
 * KeyMask.toMask, which puts the Int code in the high 32 bits and the LOW_BITS value in the low 32
 * bits. isSameKeyCode gives the same value comparison for raw Longs without creating wrappers.
 */
package app.key

/**
 * Wrapper class for key codes with value equality.
 */
class KeyCode(val value: Long) {
    /**
     * The companion init runs once, when the class is first initialized, and assigns every
     * constant below before any of them can be read.
     */
    companion object {
        /**
         * Fills the low 32 bits of every mask; KeyMask.toMask reads it, so it must be assigned
         * before the first toMask call in init.
         */
        val LOW_BITS: Int
        val BACK: Long
        val DPAD_UP: Long
        val DPAD_DOWN: Long
        val DPAD_LEFT: Long
        val DPAD_RIGHT: Long
        val DPAD_CENTER: Long
        val TAB: Long
        val ENTER: Long
        val ESCAPE: Long
        val PAGE_UP: Long
        val PAGE_DOWN: Long
        val NUMPAD_ENTER: Long

        init {
            LOW_BITS = 0
            KeyMask.toMask(0)
            KeyMask.toMask(1)
            KeyMask.toMask(2)
            KeyMask.toMask(3)
            // With LOW_BITS at 0, toMask(4) is 4 shl 32 = 17179869184, so the code sits in the
            // high half and the low half is zero.
            BACK = KeyMask.toMask(4)
            KeyMaskBatch.toMasks(259, 260, 261, 262, 263)
            KeyMaskBatch.toMasks(280, 281, 282, 283, 5)
            KeyMask.toMask(6)
            // The five DPAD constants use consecutive codes 19 to 23, so neighbouring masks differ
            // by exactly 1 shl 32 = 4294967296.
            DPAD_UP = KeyMask.toMask(19)
            DPAD_DOWN = KeyMask.toMask(20)
            DPAD_LEFT = KeyMask.toMask(21)
            DPAD_RIGHT = KeyMask.toMask(22)
            DPAD_CENTER = KeyMask.toMask(23)
            KeyMaskBatch.toMasks(268, 269, 270, 271, 24)
            KeyMaskBatch.toMasks(25, 26, 27, 28, 7)
            KeyMaskBatch.toMasks(8, 9, 10, 11, 12)
            KeyMaskBatch.toMasks(13, 14, 15, 16, 81)
            KeyMaskBatch.toMasks(69, 17, 70, 18, 29)
            KeyMaskBatch.toMasks(30, 31, 32, 33, 34)
            KeyMaskBatch.toMasks(35, 36, 37, 38, 39)
            KeyMaskBatch.toMasks(40, 41, 42, 43, 44)
            KeyMaskBatch.toMasks(45, 46, 47, 48, 49)
            KeyMaskBatch.toMasks(50, 51, 52, 53, 54)
            KeyMaskBatch.toMasks(55, 56, 57, 58, 59)
            KeyMask.toMask(60)
            TAB = KeyMask.toMask(61)
            KeyMask.toMask(62)
            KeyMask.toMask(63)
            KeyMask.toMask(64)
            KeyMask.toMask(65)
            ENTER = KeyMask.toMask(66)
            KeyMask.toMask(67)
            KeyMask.toMask(112)
            ESCAPE = KeyMask.toMask(111)
            KeyMaskBatch.toMasks(113, 114, 115, 116, 117)
            KeyMaskBatch.toMasks(118, 119, 120, 121, 122)
            KeyMaskBatch.toMasks(123, 124, 277, 278, 279)
            KeyMaskBatch.toMasks(68, 71, 72, 76, 73)
            KeyMaskBatch.toMasks(74, 75, 77, 78, 79)
            KeyMask.toMask(80)
            KeyMask.toMask(82)
            KeyMask.toMask(83)
            KeyMask.toMask(84)
            PAGE_UP = KeyMask.toMask(92)
            PAGE_DOWN = KeyMask.toMask(93)
            KeyMaskBatch.toMasks(94, 95, 96, 97, 98)
            KeyMaskBatch.toMasks(99, 100, 101, 102, 103)
            KeyMaskBatch.toMasks(104, 105, 106, 107, 108)
            KeyMaskBatch.toMasks(109, 110, 188, 189, 190)
            KeyMaskBatch.toMasks(191, 192, 193, 194, 195)
            KeyMaskBatch.toMasks(196, 197, 198, 199, 200)
            KeyMaskBatch.toMasks(201, 202, 203, 125, 131)
            KeyMaskBatch.toMasks(132, 133, 134, 135, 136)
            KeyMaskBatch.toMasks(137, 138, 139, 140, 141)
            KeyMaskBatch.toMasks(142, 143, 144, 145, 146)
            KeyMaskBatch.toMasks(147, 148, 149, 150, 151)
            KeyMaskBatch.toMasks(152, 153, 154, 155, 156)
            KeyMask.toMask(157)
            KeyMask.toMask(158)
            KeyMask.toMask(159)
            NUMPAD_ENTER = KeyMask.toMask(160)
            KeyMaskBatch.toMasks(161, 162, 163, 126, 127)
            KeyMaskBatch.toMasks(85, 86, 130, 87, 88)
            KeyMaskBatch.toMasks(89, 90, 128, 222, 129)
            KeyMaskBatch.toMasks(226, 272, 273, 274, 275)
            KeyMaskBatch.toMasks(91, 164, 165, 166, 167)
            KeyMaskBatch.toMasks(168, 169, 170, 171, 172)
            KeyMaskBatch.toMasks(173, 174, 175, 176, 177)
            KeyMaskBatch.toMasks(178, 179, 180, 181, 182)
            KeyMaskBatch.toMasks(183, 184, 185, 186, 187)
            KeyMaskBatch.toMasks(204, 205, 206, 207, 208)
            KeyMaskBatch.toMasks(209, 210, 211, 212, 213)
            KeyMaskBatch.toMasks(214, 215, 216, 217, 218)
            KeyMaskBatch.toMasks(219, 220, 221, 223, 224)
            KeyMaskBatch.toMasks(276, 225, 229, 230, 231)
            KeyMaskBatch.toMasks(232, 233, 234, 235, 236)
            KeyMaskBatch.toMasks(237, 238, 239, 240, 241)
            KeyMaskBatch.toMasks(242, 243, 244, 245, 246)
            KeyMaskBatch.toMasks(247, 248, 249, 250, 251)
            KeyMaskBatch.toMasks(252, 253, 254, 255, 256)
            KeyMaskBatch.toMasks(257, 258, 264, 265, 266)
            KeyMaskBatch.toMasks(267, 284, 285, 286, 287)
            KeyMask.toMask(288)
        }

        /**
         * Compares two packed Longs by value; unlike equals it needs no KeyCode instances, so the
         * constants above can be compared directly.
         */
        fun isSameKeyCode(
            keyCode: Long,
            anotherKeyCode: Long
        ): Boolean {
            return keyCode == anotherKeyCode
        }
    }

    /**
     * Two wrappers are equal only when their packed values match, so separate KeyCode objects
     * holding one Long act as one key in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyCode && value == other.value
    }

    /**
     * Hashes the same Long that equals compares, which keeps hash-based collections consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Key code: $value"
    }
}
