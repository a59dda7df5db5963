package app.di

import app.data.ui.DataUiRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Makes a new DataUiRepositoryImpl on each call and ignores scope and params.
 */
class ServiceSingletonFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(scope: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        return DataUiRepositoryImpl()
    }
}
