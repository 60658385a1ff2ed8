/*
 * Verifies an auth code and moves the view model to a failure or success state, showing the Bio
 * bottom sheet on success.
 */
package app.sdk

class `AuthResultCoroutine`(
    val `this$0`: CardListViewModel,
    val `$authCode`: String
) {
    suspend fun `processAuthCode`() {
        `this$0`.`updateState`(StateReducer(21))
        val result = `this$0`.`authRepository`.verify(`$authCode`)

        // The two checks are independent, so a result of neither type leaves only the state set
        // before verification.
        if(result is FailureResult2){
            result.error.getFormattedErrorMessage()
            `this$0`.`updateState`(
                State.AuthFailure
            )
        }

        if(result is SuccessResult2){
            // A success value that is not an AuthResponse throws here, before AuthSuccess is set.
            result.value as AuthResponse
            `this$0`.`updateState`(
                State.AuthSuccess
            )
            `this$0`.`toggleBottomSheetVisibility`(
                BottomSheetType.Bio
            )
        }
    }
}
