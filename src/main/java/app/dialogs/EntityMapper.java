package app.dialogs;

/**
 * Maps survey items and records to the rows of the survey response table.
 */
public final class EntityMapper {
    public final SurveyDao dao;
    public final Converter converter = new Converter();

    public EntityMapper(SurveyDao dao) {
        this.dao = dao;
    }

    public void insert(SurveyRecord record) {
        dao.insert(record);
    }

    /**
     * The row id that the key names.
     */
    public Long convert(ItemKey key) {
        return key.id();
    }

    /**
     * Turns an item into a stored one: its record is inserted and given its row's id.
     */
    public final class Converter {
        public SurveyItem convert(SurveyItem item) {
            dao.insert(item.record);
            return item;
        }
    }
}
