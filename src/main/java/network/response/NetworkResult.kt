/*
 * Models a call outcome as either a success holding optional data or an error holding a throwable
 * and an integer code.
 */
package network.response

sealed class NetworkResult<out T, out E> {
    data class SuccessResult<T>(val data: T?) : NetworkResult<T, Nothing>() {
        override fun toString(): String = "Success(data=$data)"
    }

    data class ErrorResult<E>(val error: Throwable, val code: Int) :
        NetworkResult<Nothing, E>() {
        override fun toString(): String = "Error(error=$error, code=$code)"
    }
}
