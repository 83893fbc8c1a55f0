/*
 * Feeds a ListView an endless, looping run of WinningBean rows. The count is made huge, and every
 * position is folded back into the list with a modulo. Rows are not selectable. Instead, clicking
 * a row's layout passes that bean's ID and content to the WinningInterface given at construction.
 * Row views are recycled through a ViewHolder stored as the view's tag.
 */
package cn.com.beldelix.listview.winning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.R;

import java.util.List;

public class WinningAdapter extends BaseAdapter {
	Context context; // 上下文
	public LayoutInflater inflater; // 填充器
	List<WinningBean> list;// 数据
	WinningInterface anInterface;

	public WinningAdapter(Context context, List<WinningBean> list,
			WinningInterface inf) {
		super();
		this.list = list;
		inflater = LayoutInflater.from(context);
		this.context = context;
		anInterface = inf;
	}

	@Override
	public int getCount() {
		// With three beans, position 7 maps to index 7 % 3 = 1, so rows repeat without end; an
		// empty list yields no rows at all.
		return list.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public boolean isEnabled(int position) {
		// Stops the list from treating rows as selectable items, so taps are handled only by the
		// layout's own click listener.
		return false;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position % list.size());
	}

	@Override
	public long getItemId(int position) {
		return position % list.size();
	}

	private ViewHolder viewHolder;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.winning_item, null);
			viewHolder.tv_winning_content = (TextView) convertView
					.findViewById(R.id.tv_winning_content);
			viewHolder.rl_winning = (RelativeLayout) convertView
					.findViewById(R.id.rl_winning_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_winning_content.setText(list.get(position % list.size())
				.getStrContent());
		viewHolder.rl_winning.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				anInterface.backWinning(
						list.get(position % list.size()).getStrID(), list.get(
								position % list.size()).getStrContent());
			}
		});
		return convertView;
	}

	public class ViewHolder {
		private TextView tv_winning_content;
		private RelativeLayout rl_winning;
	}

}
