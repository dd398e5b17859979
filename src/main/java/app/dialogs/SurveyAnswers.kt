package app.dialogs

import bitpit.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/**
 * The answers generated for one survey question, with a summary of their responses and when they
 * were made.
 */
class SurveyAnswers(val entry: SurveyQuestionEntry, val answers: List<SurveyAnswer>) {
    val summary = Summary(answers.map { it.type })
    val timestamp = System.currentTimeMillis()

    class Summary(val items: List<SurveyResponseType>)
}

/**
 * A survey response row with the question it answers and the usage provider that stored it.
 */
class SurveyResponseRecord(
    val questionType: SurveyQuestionType,
    val questionText: String,
    questionReference: String,
    val answersDebugString: String,
    answersJson: String,
    timestamp: Long,
    val usageProviderVersion: Int,
) : SurveyRecord(questionReference, answersJson, timestamp)

/**
 * The answers that a stored response holds as JSON.
 */
class StoredAnswers(val answers: List<SurveyAnswer>) {
    companion object {
        fun fromJson(json: String) = StoredAnswers(Json.decodeFromString<List<SurveyAnswer>>(json))
    }
}

/**
 * Stores a [SurveyAnswer] as JSON: its response, label, order and icon.
 */
object SurveyAnswerSerializer : KSerializer<SurveyAnswer> {
    @Serializable
    private class Stored(val type: SurveyResponseType, val label: String, val order: Int, val iconRes: Int)

    override val descriptor = Stored.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SurveyAnswer) =
        encoder.encodeSerializableValue(Stored.serializer(), Stored(value.type, value.label.toString(), value.order, value.iconRes))

    override fun deserialize(decoder: Decoder) =
        decoder.decodeSerializableValue(Stored.serializer()).let { SurveyAnswer(it.type, it.label, it.order, it.iconRes, 0) }
}

fun logException(e: Throwable) = ErrorReporter.report(e)
