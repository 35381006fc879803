/*
 * Holds the state of one skill slot: a skill id, a use count, a cool time and an added value, plus
 * a seal-turn counter. LoadData and SaveData read and write the first four as ints under keys made
 * from "sd" and the slot number. _sealTurns is not stored. A cool time of -1 means locked, and a
 * skill id of -1 means disabled.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import android.content.SharedPreferences;

public class SingleSkillData {
    public static String PRIFIX_SKILL = "sd";
    public static String PRIFIX_ID = "i";
    public static String PRIFIX_USE = "u";
    public static String PRIFIX_COOLTIME = "c";
    public static String PRIFIX_SEAL = "sl";
    public static String PRIFIX_ADD = "av";
    public int _skillID ;
    public int _leastSkillUse;
    public int _coolTime;
    public int _addValue;

    public int _sealTurns;
    public SingleSkillData(int skillID,int leastUse,int coolTime,int addValue){
        _skillID = skillID;
        _leastSkillUse = leastUse;
        _coolTime = coolTime;
        _addValue = addValue;


    }
    public void LoadData(SharedPreferences pref,int slotpos) {
        if(pref==null)return;
        // Slot 2 uses the keys sd2i, sd2u, sd2c and sd2av, and absent keys load as 0.
        String prefix = PRIFIX_SKILL+String.valueOf(slotpos);

        _skillID = pref.getInt(prefix+PRIFIX_ID,0);
        _leastSkillUse = pref.getInt(prefix+PRIFIX_USE,0);
        _coolTime = pref.getInt(prefix+PRIFIX_COOLTIME,0);
        _addValue = pref.getInt(prefix+PRIFIX_ADD,0);

    }
    public void SaveData(SharedPreferences.Editor pref,int slotpos) {
        if(pref==null)return;
        String prefix = PRIFIX_SKILL+String.valueOf(slotpos);

        pref.putInt(prefix + PRIFIX_ID, _skillID);
        pref.putInt(prefix+PRIFIX_USE,_leastSkillUse);
        pref.putInt(prefix + PRIFIX_COOLTIME, _coolTime);
        pref.putInt(prefix + PRIFIX_ADD, _addValue);

    }
    public boolean IsLockedSkill(){
        return _coolTime==-1;
    }
    public boolean IsSkillEnable(){
        return _skillID!=-1;
    }
    public void CountdownState(){
        //ターン経過、それだけ
        //ターン減少
        _sealTurns--;
        // Clamps at 0, so repeated calls on an unsealed slot leave it at 0.
        if(_sealTurns<=0){
            _sealTurns=0;
        }
    }
}
