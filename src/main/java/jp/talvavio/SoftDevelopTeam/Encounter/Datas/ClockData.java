/*
 * Splits time since the epoch into three-hour windows numbered cyclically 0 to 3, and keeps one
 * openable flag per window. Initialize seeds the time and sets all flags on the first run, which
 * it detects by the -1 marker. UpdateTreasure then compares the current time with _lastTime and
 * sets the flag of each window that has been left since the last call. Both fields persist in
 * SharedPreferences.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import Interface.IStoreData;

import android.content.SharedPreferences;

public class ClockData implements IStoreData {
	static long THREE_HOUR_MS = 3 * 60 * 60 * 1000;
	static String CLOCK_PRIFIX = "clc";
	static String CLOCK_TIME = "last";
	static String CLOCK_OPENABLE = "op";
	
	public long _lastTime;
	public boolean[] _isOpenAble;
	
	public ClockData(){
		_lastTime = -1;
		_isOpenAble = new boolean[4];
	}
	
	public void Initialize(){
		if(_lastTime == -1){
			_lastTime = System.currentTimeMillis();
			_isOpenAble = new boolean[]{true, true, true, true};
		}
	}
	
	/**
	 * After more than twelve hours all four flags are set. Within the same window and under three
	 * hours, only _lastTime moves. Otherwise the elapsed span is walked in three-hour steps,
	 * setting the flag of each window that is left. For example, with one hour left in window 1
	 * and two hours elapsed, the remainder branch lands in window 2 and sets flag 1. A clock set
	 * backwards gives a negative span, which skips the loop and just resets _lastTime.
	 */
	public void UpdateTreasure(){
		long updateTime = System.currentTimeMillis();
		long nowtimespan = updateTime - _lastTime;
		int nowTimePosition = (int)((updateTime / THREE_HOUR_MS) % 4);
		int lastTimePosition = (int)((_lastTime / THREE_HOUR_MS) % 4);
		if(THREE_HOUR_MS * 4 < nowtimespan){
			_isOpenAble = new boolean[]{true, true, true, true};
			_lastTime = updateTime;
		}
		else {
			if(nowTimePosition == lastTimePosition && nowtimespan < THREE_HOUR_MS){
				_lastTime = updateTime;
			}
			else{
				long checkTime = _lastTime;
				while(0 < nowtimespan){
					if(THREE_HOUR_MS < nowtimespan){
						checkTime += THREE_HOUR_MS;
						int checkTimePosition = (int)((checkTime / THREE_HOUR_MS) % 4);
						if(lastTimePosition != checkTimePosition){
							_isOpenAble[lastTimePosition] = true;
							lastTimePosition++;
							if(4 <= lastTimePosition){
								lastTimePosition = 0;
							}
						}
						nowtimespan -= THREE_HOUR_MS;
					}
					else{
						checkTime += nowtimespan;
						int checkTimePosition = (int)((checkTime / THREE_HOUR_MS) % 4);
						if(lastTimePosition != checkTimePosition){
							_isOpenAble[lastTimePosition] = true;
						}
						nowtimespan = 0;
					}
				}
			
				_lastTime = updateTime;
			}
		}
	}

	@Override
	public void SaveData(SharedPreferences.Editor pref) {
		if(pref != null){
			String prefix = CLOCK_PRIFIX;
			pref.putLong(prefix + CLOCK_TIME, _lastTime);
			for(int ichk = 0; ichk < _isOpenAble.length; ichk++){
				pref.putBoolean(prefix + CLOCK_OPENABLE + String.valueOf(ichk), _isOpenAble[ichk]);
			}
		}
	}

	@Override
	public void LoadData(SharedPreferences pref) {
		if(pref != null){
			String prefix = CLOCK_PRIFIX;
			
			// Defaults to -1 so that a first-ever load lets Initialize seed the time; absent flags
			// default to true, and the loop relies on the four-element array made by the
			// constructor.
			_lastTime = pref.getLong(prefix + CLOCK_TIME, -1);
			for(int ichk = 0; ichk < _isOpenAble.length; ichk++){
				_isOpenAble[ichk] = pref.getBoolean(prefix + CLOCK_OPENABLE + String.valueOf(ichk), true);
			}
		}
	}

}
