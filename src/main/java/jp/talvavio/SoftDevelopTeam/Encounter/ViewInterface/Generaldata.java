/*
 * Shared game data: the window context, a sound-effect pool with its slot table, player hold data
 * and game parameters. CreateSoundBox must run before any sound plays, because it builds the pool
 * and fills slots 0 to 13 with the IDs that SoundPool.load returns. PlaySound then plays the
 * single slot index pending in the player hold data and clears it. DestoryData releases the pool.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.Encounter.R;

public class Generaldata
{
	//コンテキスト
	public Context _WinContext;
	//サウンドプール
	SoundPool _soundPool;	
	//サウンドボックスのID
	public int[] _SoundBoxes = new int[20];
	
	/*BGM用*/
	//MediaPlayerのBGM再生オブジェクト
	MediaPlayer _mediaBooth = null;
	
	public PlayerHoldData _playerHoldData = new PlayerHoldData();
	
	public GameParameter _gameParameter = new GameParameter();
	
	//サウンドボックスを作る
	public void CreateSoundBox(Context ctx)
	{
		// Allows up to 20 simultaneous streams on the music audio stream.
		_soundPool = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
		
		//サウンドの作成			
		_SoundBoxes[0] = _soundPool.load(ctx, R.raw.singleattack, 1);	//通常攻撃
		_SoundBoxes[1] = _soundPool.load(ctx, R.raw.enemydead, 1);		//敵が死んだ
		_SoundBoxes[2] = _soundPool.load(ctx, R.raw.block, 1);
		_SoundBoxes[3] = _soundPool.load(ctx, R.raw.combo, 1);
		_SoundBoxes[4] = _soundPool.load(ctx, R.raw.magic, 1);
		_SoundBoxes[5] = _soundPool.load(ctx, R.raw.weak, 1);
		_SoundBoxes[6] = _soundPool.load(ctx, R.raw.heal, 1);
		_SoundBoxes[7] = _soundPool.load(ctx, R.raw.shift, 1);
		_SoundBoxes[8] = _soundPool.load(ctx, R.raw.spark, 1);
		_SoundBoxes[9] = _soundPool.load(ctx, R.raw.poison, 1);
		_SoundBoxes[10] = _soundPool.load(ctx, R.raw.treasure, 1);
		_SoundBoxes[11] = _soundPool.load(ctx, R.raw.dicide, 1);
		_SoundBoxes[12] = _soundPool.load(ctx, R.raw.change, 1);
		_SoundBoxes[13] = _soundPool.load(ctx, R.raw.seal, 1);
	}
	
	//サウンドを再生
	public void PlaySound()
	{
		// Resetting to -1 afterward fails the index check below, so each pending sound plays once
		// until a new slot index is set.
		if(_playerHoldData != null && _soundPool != null)
		{
			//再生すべきサウンドは最初のサウンドだけ
			PlaySound(_playerHoldData._playsoundID);
			//一度鳴らしたサウンドは消す
			_playerHoldData._playsoundID = -1;
		}
	}	
	
	//サウンドを再生
	private void PlaySound(int soundid)
	{
		if(soundid >= 0 && _SoundBoxes.length > soundid)
		{
			if(_playerHoldData._isPlaySE == true)
				_soundPool.play(_SoundBoxes[soundid], 1f, 1f, 0, 0, 1f);
		}
	}
		
	//リソースを破棄
	public void DestoryData()
	{
		if(_soundPool != null)
			_soundPool.release();		
	}
	
}
