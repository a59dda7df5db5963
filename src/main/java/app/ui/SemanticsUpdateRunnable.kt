/*
 * Runs one of two jobs, chosen by type. With 0 it takes an AndroidContentCaptureManager and, when
 * manager.OO0OO00O0o() is true, passes the current semantics and the stored O0OooOOO0 to o0OOo and
 * OoOOOo. It then walks the occupied slots of OoO0o()'s key array and calls OOOO0O for each node
 * whose first text value is new or differs from the entry in OOOOoooO0. Next it refills OOOOoooO0
 * from a fresh OoO0o() result, replaces O0OooOOO0 and clears oO0OO0000O. With any other type it
 * hands the payload to c2_2.
 */
package app.ui

import com.applovin.impl.c2_2
import o0o0o00ooo.ooOooo0ooO_2
import o0o0o00ooo.ooo0OOoo_2
import oOo00OOo.OOo0o0oO0_2

class SemanticsUpdateRunnable(
    val payload: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val manager = payload as AndroidContentCaptureManager
                // When this returns false the run does nothing, and OOOOoooO0, O0OooOOO0 and
                // oO0OO0000O keep their values.
                if (manager.OO0OO00O0o()) {
                    val view = manager.o00o0
                    view.O00O00Oooo(true)
                    // Both calls receive the snapshot left by the previous run in O0OooOOO0, and
                    // both finish before the text comparison starts.
                    manager.o0OOo(
                        view.semanticsOwner.Ooo0000o(),
                        manager.O0OooOOO0
                    )
                    manager.OoOOOo(
                        view.semanticsOwner.Ooo0000o(),
                        manager.O0OooOOO0
                    )
                    val recomposedNewData = manager.OoO0o()
                    // Keys and metadata are indexed together: the byte for slot s sits in word s /
                    // 8, and the key for that slot is recomposedNewKeys2[s].
                    val recomposedNewKeys2 = recomposedNewData.OoO0o
                    val recomposedNewMetadata2 = recomposedNewData.Ooo0000o
                    // Only words 0 through size - 2 are scanned. For example, a 3-word array scans
                    // words 0 and 1, and an array with fewer than two words scans nothing.
                    val recomposedKeysSize2 = recomposedNewMetadata2.size - 2
                    val oldData = manager.OOOOoooO0
                    if (recomposedKeysSize2 < 0) {
                        // no op
                    } else {
                        var i2 = 0
                        while (true) {
                            // When the check below matches the constant, the whole word is
                            // skipped; otherwise its bytes are tested one at a time, starting with
                            // the lowest.
                            var metadata2 = recomposedNewMetadata2[i2]
                            // Each byte of a metadata word marks whether its slot holds an entry.
                            if (metadata2 and (metadata2.inv() shl 7) and -9187201950435737472L == -9187201950435737472L) {
                                // no op
                            } else {
                                // Before the last word, i2 - size is negative, so inv() is
                                // non-negative and ushr(31) gives 0, which reads 8 bytes. On the
                                // last word, i2 - size is 0, so inv() is -1 and ushr(31) gives 1,
                                // which reads 7 bytes. With size 1, i2 = 0 reads 8 bytes and i2 =
                                // 1 reads 7.
                                val bitCount2 = 8 - (i2 - recomposedKeysSize2).inv().ushr(31)
                                for (k2 in 0 until bitCount2) {
                                    // A low byte below 128, meaning its top bit is clear, counts
                                    // as occupied. Its slot is the word index times 8 plus the
                                    // byte position, so word 2, byte 3 is slot 19.
                                    if (metadata2 and 255L < 128L) {
                                        val recomposeIndex = (i2 shl 3) + k2
                                        val keyId = recomposedNewKeys2[recomposeIndex]
                                        val previousNode = oldData.OO0OO00O0o(keyId)
                                        val nextNode =
                                            recomposedNewData.OO0OO00O0o(keyId) as ooOooo0ooO_2?
                                        val copy2 = nextNode?.Ooo0000o
                                        // A key whose value is missing, or whose Ooo0000o is null,
                                        // ends the run with a NullPointerException after the
                                        // message is passed to OO000OO0.Ooo0000o_2.OO0OO00O0o.
                                        if (copy2 == null) {
                                            OO000OO0.Ooo0000o_2.OO0OO00O0o("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = copy2.o0OOo
                                        val collection2 = copy2.oO0O00
                                        // With no earlier entry for this key, the node's text is
                                        // reported without comparison. When the text list is
                                        // absent or empty, firstOrNull gives null and toString()
                                        // sends the string "null".
                                        if (previousNode == null) {
                                            for (entry in collection2) {
                                                val textKey = OOo0o0oO0_2.oOOOO
                                                if (entry.key == textKey) {
                                                    val semanticsKey =
                                                        oOo00OOo.O0o0oO_2.Ooo0000o(
                                                            collection2,
                                                            textKey
                                                        )
                                                    val firstText = semanticsKey?.firstOrNull()
                                                    manager.OOOO0O(
                                                        nodeId,
                                                        firstText.toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            // Only the new node's entries are scanned, so a node
                                            // that had text before but has none now triggers no
                                            // call.
                                            for (oldEntry in collection2) {
                                                val textKey = OOo0o0oO0_2.oOOOO
                                                if (oldEntry.key == textKey) {
                                                    val semanticsKey =
                                                        oOo00OOo.O0o0oO_2.Ooo0000o(
                                                            previousNode.Ooo0000o,
                                                            textKey
                                                        )
                                                    val previousText = semanticsKey?.firstOrNull()
                                                    val semanticsKey1 =
                                                        oOo00OOo.O0o0oO_2.Ooo0000o(
                                                            collection2,
                                                            textKey
                                                        )
                                                    val nextText = semanticsKey1?.firstOrNull()
                                                    // Only the first elements are compared, using
                                                    // equals, so a change in a later element is not
                                                    // reported.
                                                    if (previousText != nextText) {
                                                        manager.OOOO0O(
                                                            nodeId,
                                                            nextText.toString()
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting right by 8 moves the next slot's byte into the low
                                    // position for the test above.
                                    metadata2 = metadata2 shr 8
                                }
                                // A count below 8 means the last word was just read, so the scan
                                // stops here.
                                if (bitCount2 != 8) {
                                    break
                                }
                            }
                            // This check ends the loop when the last word was skipped as a whole
                            // and the byte loop never ran.
                            if (i2 == recomposedKeysSize2) {
                                break
                            }
                            i2++
                        }
                    }
                    // oldData is read by the comparison above and written by the refill below, so
                    // this call has to run between the two passes.
                    oldData.oO0O00()
                    val newData = manager.OoO0o()
                    val newKeys2 = newData.OoO0o
                    val newValues2 = newData.OO0OO00O0o
                    val metadata22 = newData.Ooo0000o
                    val metadataSize22 = metadata22.size - 2
                    if (metadataSize22 < 0) {
                        // no op
                    } else {
                        var i22 = 0
                        while (true) {
                            var slot22 = metadata22[i22]
                            // Uses the same word and byte walk as the comparison pass, but reads
                            // the key and the value at the same slot index.
                            if (slot22 and (slot22.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                                val bitCount22 = 8 - (i22 - metadataSize22).inv().ushr(31)
                                for (k22 in 0 until bitCount22) {
                                    if (slot22 and 255L < 128L) {
                                        val keyIndex2 = (i22 shl 3) + k22
                                        val key2 = newKeys2[keyIndex2]
                                        val value2 = newValues2[keyIndex2]
                                        // Each entry stored through o000Ooo wraps the value's
                                        // Ooo0000o in a new ooo0OOoo_2, together with another
                                        // OoO0o() call.
                                        val updateInfo =
                                            ooo0OOoo_2((value2 as ooOooo0ooO_2).Ooo0000o, manager.OoO0o())
                                        oldData.o000Ooo(key2, updateInfo)
                                    }
                                    slot22 = slot22 shr 8
                                }
                                if (bitCount22 != 8) {
                                    break
                                }
                            }
                            if (i22 == metadataSize22) {
                                break
                            }
                            i22++
                        }
                    }
                    // The next run passes this new snapshot to o0OOo and OoOOOo as their second
                    // argument.
                    manager.O0OooOOO0 = ooo0OOoo_2(view.semanticsOwner.Ooo0000o(), manager.OoO0o())
                    manager.oO0OO0000O = false
                }
            }
            else -> {
                // Any type other than 0 expects the payload to be a c2_2 and passes it to
                // c2_2.OO0OO00O0o.
                c2_2.OO0OO00O0o(payload as c2_2)
            }
        }
    }
}
