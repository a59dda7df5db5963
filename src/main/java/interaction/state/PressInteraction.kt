/*
 * Press events; release and cancel hold the originating Press, so collectors can match it by
 * identity.
 */
package interaction.state

internal interface PressInteraction: Interaction{
    class Press(val timestamp: Long) : PressInteraction

    class PressRelease(val press: Press) : PressInteraction

    class PressCancel(val press: Press) : PressInteraction


}
