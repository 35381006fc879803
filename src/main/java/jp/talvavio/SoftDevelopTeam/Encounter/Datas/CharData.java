/*
 * Holds one character's kind, board position, attack, boost flag and status-effect turn counters,
 * and saves or loads them in SharedPreferences under keys formed from "pch", the character index
 * and a per-field suffix. Empty marks a slot unused by setting kind and position to -1.
 * DownCountStatus ages each status by one turn, and AtkMultiple scales attack with a cap at
 * MAX_ATK.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import android.content.SharedPreferences;

public class CharData {
	
	public static String PRIFIX_CHARS = "pch";
	public static String PRIFIX_KIND = "k";
	public static String PRIFIX_POSITION = "p";
	public static String PRIFIX_ATTACK = "a";
	public static String PRIFIX_POISON = "ps";
	public static String PRIFIX_CONFUSION = "cf";
	public static String PRIFIX_PARALIZE = "pz";
	public static String PRIFIX_BOOST = "b";

	public int _position;
	public int _kind;
	public boolean _isBoost;
	public int _poisonTurn;
	public int _paralizeTurn;
	public int _confusionTurn;
	public int _attack;
	/**
	 * Not written by SaveData or read by LoadData, so it keeps its current value (true when new)
	 * across a load.
	 */
	public boolean _isDisplay = true;

	public static int MAX_ATK = 99999999;


	public void SaveData(final SharedPreferences.Editor pref, int charpos) {
		if(pref != null){
			// Character 2's kind is stored under "pch2k"; poison ("ps") and paralysis ("pz") need
			// multi-letter suffixes so their keys differ from the one-letter "p" and "b" keys.
			String prefix = PRIFIX_CHARS + String.valueOf(charpos);
			pref.putInt(prefix + PRIFIX_KIND, _kind);
			pref.putInt(prefix + PRIFIX_ATTACK, _attack);
			pref.putInt(prefix + PRIFIX_POSITION, _position);
			pref.putInt(prefix + PRIFIX_POISON, _poisonTurn);
			pref.putInt(prefix + PRIFIX_PARALIZE, _paralizeTurn);
			pref.putInt(prefix + PRIFIX_CONFUSION, _confusionTurn);
			pref.putBoolean(prefix + PRIFIX_BOOST, _isBoost);
		}
	}

	public void LoadData(final SharedPreferences pref, int charpos) {
		if(pref != null){
			String prefix = PRIFIX_CHARS + String.valueOf(charpos);
			// Absent keys load as 0, so a never-saved slot comes back as kind 0 at position 0, not
			// the -1 markers that Empty uses.
			_kind = pref.getInt(prefix + PRIFIX_KIND, 0);
			_attack = pref.getInt(prefix + PRIFIX_ATTACK, 0);
			_position = pref.getInt(prefix + PRIFIX_POSITION, 0);
			_poisonTurn = pref.getInt(prefix + PRIFIX_POISON, 0);
			_confusionTurn = pref.getInt(prefix + PRIFIX_CONFUSION, 0);
			_paralizeTurn = pref.getInt(prefix + PRIFIX_PARALIZE, 0);
			_isBoost = pref.getBoolean(prefix + PRIFIX_BOOST,false);
		}
	}
	
	public void Empty(){
		_kind = -1;
		_attack = 0;
		_position = -1;
		_poisonTurn = 0;
		_confusionTurn = 0;
		_paralizeTurn = 0;
		_isBoost = false;
		_isDisplay = true;
	}
	
	public void StateRefresh(){
		_poisonTurn = 0;
		_confusionTurn = 0;
		_paralizeTurn = 0;
	}
	
	/**
	 * Each counter drops by one per call and is clamped at zero, so a status with 2 turns clears
	 * after two calls and further calls leave it at 0.
	 */
	public void DownCountStatus(){
		_poisonTurn--;
		if(_poisonTurn < 0){
			_poisonTurn = 0;
		}
		_paralizeTurn--;
		if(_paralizeTurn < 0){
			_paralizeTurn = 0;
		}
		_confusionTurn--;
		if(_confusionTurn < 0){
			_confusionTurn = 0;
		}
	}
	
	/**
	 * Adds the starting attack multiple-1 times and clamps to MAX_ATK after each addition; attack
	 * 5 with multiple 3 becomes 15, and multiple 0 or 1 leaves it unchanged.
	 */
	public void AtkMultiple(int multiple){
		int multiplevalue = multiple - 1;
		if(multiplevalue < 0){
			multiplevalue = 0;
		}
		int ichk = 0;
		int addatk = _attack;
		for(ichk = 0; ichk < multiplevalue; ichk++){
			_attack += addatk;
			if(MAX_ATK < _attack){
				_attack = MAX_ATK;
			}
		}
		
	}

}
