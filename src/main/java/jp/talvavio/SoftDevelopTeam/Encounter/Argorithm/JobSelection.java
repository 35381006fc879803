/*
 * Holds a mutable list of integer positions and reads them by index, counting the list as empty
 * when it has been set to null.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Argorithm;

import java.util.ArrayList;
import java.util.List;

public class JobSelection {
	public List<Integer> _positions;

	public JobSelection() {
		_positions = new ArrayList<Integer>();
	}

	public int GetPositionSize() {
		return _positions == null ? 0 : _positions.size();
	}

	public int GetPosition(int location) {
		return _positions.get(location);
	}

}
