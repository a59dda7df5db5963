/*
 * Callback taking a LanguageModel that returns without doing anything.
 */
package app.home.adapter

import com.elrino.facemagic.model.language.LanguageModel

class LanguageNoOpListener : (LanguageModel) -> Unit {
    override fun invoke(language: LanguageModel) {}
}
