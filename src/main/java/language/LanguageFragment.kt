package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ui.DataUiRepository
import app.home.adapter.LanguageAdapter
import app.reward.RewardFlagStore
import org.koin.android.ext.android.inject

/**
 * The old language screen's list: the app's languages with the saved one marked; tapping a
 * language saves its code under "language_code" and marks it. The screen type comes in
 * "ARG_SCREEN_TYPE".
 */
class LanguageFragment : Fragment() {
    private val dataUiRepo: DataUiRepository by inject()
    private val sharedPref: RewardFlagStore by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = LanguageAdapter()
        adapter.items.addAll(dataUiRepo.languages)
        adapter.selectedLanguage = adapter.items.firstOrNull { it.code == sharedPref.getLanguageCode() }
        adapter.onItemClick = { language ->
            sharedPref.prefs.edit { putString("language_code", language.code) }
            adapter.selectedLanguage = language
            adapter.notifyDataSetChanged()
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
