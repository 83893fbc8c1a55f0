package cn.com.beldelix.dialog;

/**
 * 对话框数据：type 区分是哪一个对话框，回调时原样带回
 */
public class DialogBean {

    private String type;//对话框类型
    private String name;//标题或选项文字
    private String content;//提示内容
    private String id;//相关数据的 id
    private String state;//状态

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }
}
