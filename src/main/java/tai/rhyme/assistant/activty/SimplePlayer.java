/*
 * Plays the video named by the "rawId" extra in a NiceVideoPlayer, with the "title" extra shown in
 * the top bar and in the player controller. Playback starts from initData. onDestroy calls
 * f_2.a().b() before the superclass cleanup.
 */
package tai.rhyme.assistant.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.BaseAdActivity;

public class SimplePlayer extends BaseAdActivity {
	@BindView(R.id.video_player)
	NiceVideoPlayer videoPlayer;
	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.bannerView)
	ViewGroup bannerView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simple_play;
	}

	@Override
	protected void initData() {
		setupPlayer();
	}

	private void setupPlayer() {
		String title = getIntent().getStringExtra("title");
		String rawId = getIntent().getStringExtra("rawId");

		topBar.u(title);
		// The back icon is added as the top bar's right button, and clicking it finishes the
		// activity.
		topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
		videoPlayer.setPlayerType(222);
		videoPlayer.l(rawId, null);
		TxVideoPlayerController controller = new TxVideoPlayerController(this);
		controller.setTitle(title);
		videoPlayer.setController(controller);
		videoPlayer.start();
	}

	private void onBackClicked(View v) {
		finish();
	}

	@Override
	protected void onDestroy() {
		f_2.a().b();
		super.onDestroy();
	}

	@Override
	protected void q() {
		// When the player exists and b() returns true, only c() runs and the superclass q() is
		// skipped; otherwise the superclass handles the call.
		if (videoPlayer != null && videoPlayer.b()) {
			videoPlayer.c();
		} else {
			super.q();
		}
	}
}
