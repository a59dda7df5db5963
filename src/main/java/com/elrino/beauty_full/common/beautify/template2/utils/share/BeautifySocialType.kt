/*
 * Selects which share path BeautifyShareImageToSocialManager.execute takes.
 */
package com.elrino.beauty_full.common.beautify.template2.utils.share

enum class BeautifySocialType {
    Default,
    Twitter,
    Facebook,
    Messenger,
    Instagram
}
