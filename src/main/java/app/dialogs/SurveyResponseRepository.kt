package app.dialogs

import android.content.Context
import android.database.SQLException
import bitpit.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SurveyResponseRepository(
    private val database: Database,
    private val surveyDao: SurveyDao,
    private val settings: UsageProviderSettings,
    private val context: Context,
    private val serializer: Json,
    private val uploader: Uploader,
) {

    /**
     * Builds the [SurveyAnswers] for [entry] out of the given [possibleAnswers].
     */
    suspend fun buildSurveyAnswers(entry: SurveyQuestionEntry, possibleAnswers: Collection<SurveyAnswer>) =
        SurveyAnswers(
            entry,
            database.runInTransaction {
                // Weight each answer
                possibleAnswers.sortedByDescending { answer -> answer.type.toScore(entry.type) }
            },
        )

    /**
     * Answers all the questions of the given provider and stores the responses in the database.
     *
     * @return `false` as soon as a question ends up without answers, `true` otherwise.
     */
    suspend fun submitSurvey(dataCollection: Boolean, questionProvider: QuestionProvider): Boolean {
        val questions = questionProvider.loadQuestions(context)
        val validSurveyAnswers = mutableListOf<SurveyAnswers>()

        for (question in questions) {
            // Reuse the last stored answers to this question, if data collection is enabled
            val possibleAnswers = if (dataCollection) {
                val lastResponse = try {
                    surveyDao.getLastResponses(question.type, question.reference)
                } catch (e: SQLException) {
                    // A failed lookup is treated like a question with no earlier response.
                    logException(e)
                    null
                }
                // An empty string is decoded when there is no stored response
                try {
                    // A missing row decodes from empty input, and any decode failure falls back to
                    // the answers the question offers instead of aborting the survey.
                    StoredAnswers.fromJson(lastResponse?.answersJson ?: "").answers
                } catch (e: SerializationException) {
                    question.answers
                }
            } else {
                question.answers
            }

            val generatedAnswers = buildSurveyAnswers(question, possibleAnswers)

            if (generatedAnswers.answers.isEmpty()) {
                // Returning here leaves every question unstored, because records are built and
                // inserted only after all questions have answers.
                return false
            } else {
                validSurveyAnswers += generatedAnswers
            }
        }

        val responses = validSurveyAnswers.map { answer ->
            with(answer.entry) {
                SurveyResponseRecord(
                    questionType = type,
                    questionText = question.toString(),
                    questionReference = reference,
                    answersDebugString = answer.summary.items.joinToString(",") { it.toString() },
                    answersJson = serializer.encodeToString(answer.answers),
                    timestamp = answer.timestamp,
                    usageProviderVersion = settings.version,
                )
            }
        }

        // Insert failures are only logged, so the method still returns true and may still trigger
        // an upload.
        try {
            // Only the data-collection path uses the blocking bulk insert.
            if (dataCollection) {
                surveyDao.insertAll(responses)
            } else {
                surveyDao.insertAsync(responses)
            }
        } catch (e: SQLException) {
            logException(e)
        }

        // Notify the uploader when any survey was answered with decline to answer
        if (validSurveyAnswers.any { surveyAnswers -> surveyAnswers.answers.any { it.type == SurveyResponseType.DECLINE_TO_ANSWER } }) {
            uploader.upload()
        }

        return true
    }
}
