/*
 * Groups two layout ids with untyped answers and two native ad objects.
 */
package quiz

data class QuestionConfig(
    val layoutId: Int,
    val itemLayoutId: Int,
    val answers: Any,
    val nativeAd1: Any,
    val nativeAd2: Any
)
