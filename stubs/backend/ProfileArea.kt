// Stand-in backend (the app's backend can't be had here): the main API's login profile calls (name, email, password, security question, verbal passwords).
package backend

import com.melvevio.networklibrary.melvevio.model.ChangePasswordParamModel
import com.melvevio.networklibrary.melvevio.model.ChangeQaParamModel
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel
import com.melvevio.networklibrary.melvevio.model.UpdateEmailParamModel
import com.melvevio.networklibrary.melvevio.model.UpdateNameParamModel
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordParamModel

/**
 * Changes made here are what later reads return: the profile and account info show the new name and email, the
 * SSO host takes the new email and password at the next sign-in, the changed question is the one the
 * forgot-password flow asks.
 */
object ProfileArea : Area {
    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val WRONG_PASSWORD = "Profile.invalidCurrentPassword"
    const val MISMATCH = "Profile.valuesDoNotMatch"
    const val EMAIL_IN_USE = "Profile.emailAlreadyRegistered"
    const val UNKNOWN_QUESTION = "Profile.unknownSecurityQuestion"
    const val UNKNOWN_VERBAL_PASSWORD = "Profile.unknownVerbalPassword"

    override fun register(server: BackendServer) {
        // the login's profile (names, email, current security question; never the answer or password)
        server.get("/api/v2/auth/userProfile/data") {
            json(
                ProfileInfoModel(
                    email = customer.email, confirmEmail = customer.email, currentPassword = "", password = "", confirmPassword = "",
                    firstName = customer.firstName, lastName = customer.lastName, question1 = customer.securityQuestion, answer1 = "",
                    question2 = "", answer2 = "", oldBroadviewUsername = "", smallBusinessUser = false, premiumData = "",
                    firstTimeLogin = false
                )
            )
        }
        server.post("/api/v2/auth/userProfile/updateName") {
            val param = body(UpdateNameParamModel::class.java)
            when {
                param.currentPassword != customer.password -> refused(WRONG_PASSWORD)
                param.firstName.isBlank() || param.lastName.isBlank() -> refused(MISMATCH)
                else -> {
                    customer.firstName = param.firstName.trim()
                    customer.lastName = param.lastName.trim()
                    done()
                }
            }
        }
        // the new email is the login from now on
        server.post("/api/v2/auth/userProfile/changeEmail") {
            val param = body(UpdateEmailParamModel::class.java)
            val other = state.customer(param.email)
            when {
                param.currentPassword != customer.password -> refused(WRONG_PASSWORD)
                param.email.isBlank() || !param.email.equals(param.confirmEmail, ignoreCase = true) -> refused(MISMATCH)
                other != null && other !== customer -> refused(EMAIL_IN_USE)
                else -> {
                    customer.email = param.email.trim()
                    done()
                }
            }
        }
        // the new password is the one the SSO host accepts next
        server.post("/api/v2/auth/userProfile/changePassword") {
            val param = body(ChangePasswordParamModel::class.java)
            when {
                param.currentPassword != customer.password -> refused(WRONG_PASSWORD)
                param.password.isBlank() || param.password != param.confirmPassword -> refused(MISMATCH)
                else -> {
                    customer.password = param.password
                    done()
                }
            }
        }
        // change the security question (and the never-sent legacy form, whose question1 is the question's index)
        server.post("/api/v2/auth/userProfile/changeQuestionAnswer") {
            val param = body(ChangeQaParamModel::class.java)
            val question = param.question1.orEmpty().let { asked ->
                state.securityQuestions.firstOrNull { it.equals(asked, ignoreCase = true) }
                    ?: asked.toIntOrNull()?.let { state.securityQuestions.getOrNull(it) }
            }
            when {
                question == null -> refused(UNKNOWN_QUESTION)
                param.answer1.isNullOrBlank() -> refused(MISMATCH)
                else -> {
                    customer.securityQuestion = question
                    customer.securityAnswer = param.answer1.trim()
                    done()
                }
            }
        }
        // the security-question change and registration step 4: the questions a login may choose (no session needed)
        server.get("/api/v2/securityquestions") {
            json(GenericResponseModel(success = true, errors = emptyList(), messages = emptyList(), data = state.securityQuestions))
        }
        // the current location's verbal passwords
        server.get("/api/v2/auth/site/passwords") {
            json(site.verbalPasswords)
        }
        // one password changed, found by its id
        server.post("/api/v2/auth/site/passwords/update") {
            val param = body(VerbalPasswordParamModel::class.java)
            val index = site.verbalPasswords.indexOfFirst { it.passwordId == param.passwordId }
            val password = param.password.orEmpty().trim()
            when {
                index < 0 -> refused(UNKNOWN_VERBAL_PASSWORD)
                password.length < 3 -> refused(MISMATCH)
                else -> {
                    site.verbalPasswords[index] = site.verbalPasswords[index].copy(password = password)
                    done()
                }
            }
        }
    }

    private fun Call.done(): Reply = json(GenericResponseModel(success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()))

    /** The main API refuses a change with HTTP 200, `success: false` and the error's key. */
    private fun Call.refused(key: String): Reply =
        json(GenericResponseModel(success = false, errors = listOf(key), messages = emptyList(), data = emptyMap<String, Any>()))
}
