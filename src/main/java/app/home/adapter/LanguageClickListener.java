/*
 * Hands the captured language model to the owning LanguageAdapter's item-click callback. The
 * callback is looked up on the adapter at each click rather than held here.
 */
package app.home.adapter;

import android.view.View;

import com.elrino.facemagic.model.language.LanguageModel;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageModel language;
    public final LanguageAdapter owner;

    public LanguageClickListener(LanguageAdapter languageAdapter, LanguageModel languageModel) {
        this.owner = languageAdapter;
        this.language = languageModel;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getOnItemClick().invoke(this.language);
    }
}
