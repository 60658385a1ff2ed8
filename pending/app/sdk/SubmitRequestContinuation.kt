package app.sdk

// Runs the repository check and stores whether it passed; on failure the error is also
// handed to setFailure.
suspend fun OnboardingViewModel.SubmitRequestContinuation() {
        when (val result = repository.verifySecurityCode(email, phone)) {
            is Success -> {
                // The flag is always written before setFailure runs, so both outcomes leave it
                // set.
                _verificationPassedFlow.value = true
            }
            is Failure -> {
                _verificationPassedFlow.value = false
                setFailure(result.error)
            }
        }
    }
