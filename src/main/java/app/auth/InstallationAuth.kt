/*
 * Pairs a nullable installation id with a nullable auth token.
 */
package app.auth

data class InstallationAuth(
    val fid: String?,
    val authToken: String?
) {
    override fun toString() =
        "FirebaseInstallationId(fid=$fid, authToken=${authToken})"
}
