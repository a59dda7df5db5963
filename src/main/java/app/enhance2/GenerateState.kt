/*
 * Enhancement states: loading, success with a generated image path, or failure details.
 */
package app.enhance2

sealed interface GenerateState {
	data object Loading : GenerateState
	data class Success(
			val imagePathGenerated: String,
	) : GenerateState
	
	data class Failure(val code: Int?, val message: String?) : GenerateState
}
