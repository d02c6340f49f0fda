import javax.microedition.rms.RecordStore;

/**
 * The best score of each mode, in the phone's record store: record no + 1 holds mode no's score
 * as text.
 */
public class DataBase {
	static final String NAME = "HighScore";

	int Get_Score(int no) {
		try {
			RecordStore rs = RecordStore.openRecordStore(NAME, true);
			try {
				return Integer.parseInt(new String(rs.getRecord(no + 1)));
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			return 0;
		}
	}

	void Updat_Score(int score, int no) {
		try {
			RecordStore rs = RecordStore.openRecordStore(NAME, true);
			byte b[] = ("" + score).getBytes();
			while (rs.getNumRecords() < 3)
				rs.addRecord(null, 0, 0);
			rs.setRecord(no + 1, b, 0, b.length);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
