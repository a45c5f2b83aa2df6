/*
 * Build step (run by aapt.sh): writes a view binding class for each layout, as Android's build does,
 * unless src/main/java already holds one. Each binding has the layout's root, a field per view with
 * an id (an <include> gives the included layout's binding), inflate and bind.
 * Arguments: the layout folder, the output source folder, the app's source folder.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every generated class goes into the one PACKAGE, so layouts whose names camel-case alike (for
 * example "a_b.xml" and "a__b.xml", both ABBinding) write the same file, and the later one wins.
 */
public class ViewBindingGen {
    /**
     * Used twice: its dots become folders for where files are written and looked up, and it is the
     * package line of each generated class.
     */
    private static final String PACKAGE = "com.zendetor.job.databinding";

    public static void main(String[] args) throws Exception {
        // out and own map the same package path under two roots: files are written under out,
        // while own is only checked, so a binding already in the app's sources keeps precedence.
        File out = new File(args[1], PACKAGE.replace('.', '/'));
        File own = new File(args[2], PACKAGE.replace('.', '/'));
        out.mkdirs();
        // Every entry of the layout folder is taken as a layout; each one is handled on its own,
        // so the listing order does not matter.
        for (File layout : new File(args[0]).listFiles()) {
            // Every ".xml" in the name is removed, e.g. "item_job.xml" gives "item_job", which is
            // also the R.layout name the generated inflate uses.
            String name = layout.getName().replace(".xml", "");
            // The leading "_" makes camel capitalise the first letter: "item_job" becomes
            // "_item_job", then "ItemJob", then "ItemJobBinding".
            String binding = camel("_" + name) + "Binding";
            // The existence check comes before parsing, so a layout with its own binding is never
            // parsed.
            if (!new File(own, binding + ".java").exists()) {
                // The factory is not namespace-aware by default, so collect can read the id under
                // its literal qualified name "android:id".
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout).getDocumentElement();
                // writeString replaces an existing file, so each run regenerates every binding it
                // does not skip.
                Files.writeString(new File(out, binding + ".java").toPath(), write(name, binding, root));
            }
        }
    }

    private static String write(String layout, String binding, Element root) {
        // A LinkedHashMap keeps document order, so fields and their assignments come out in layout
        // order.
        Map<String, Element> views = new LinkedHashMap<>();
        collect(root, views);
        // rootType serves as the rootView field type, the getRoot return type and the cast inside
        // bind.
        String rootType = type(root);
        StringBuilder fields = new StringBuilder();
        StringBuilder binds = new StringBuilder();
        for (Map.Entry<String, Element> view : views.entrySet()) {
            // The id itself has no leading "_", so the field starts lower-case: "tv_user_name"
            // gives "tvUserName".
            String field = camel(view.getKey());
            String id = "R.id." + view.getKey();
            Element element = view.getValue();
            // A root that has an id is stored straight from rootView instead of being looked up.
            if (element == root) {
                fields.append(String.format("  public final %s %s;%n", rootType, field));
                binds.append(String.format("    this.%s = rootView;%n", field));
            } else if (element.getTagName().equals("include")) {
                // The layout attribute "@layout/item_tag" gives "ItemTagBinding", whose bind is
                // run on the view found under the include's id.
                String included = camel("_" + element.getAttribute("layout").replace("@layout/", "")) + "Binding";
                fields.append(String.format("  public final %s %s;%n", included, field));
                binds.append(String.format("    this.%s = %s.bind(rootView.findViewById(%s));%n", field, included, id));
            } else {
                // findViewById is generic, so its result takes the declared field type without a
                // cast.
                fields.append(String.format("  public final %s %s;%n", type(element), field));
                binds.append(String.format("    this.%s = rootView.findViewById(%s);%n", field, id));
            }
        }
        // %1$ package, %2$ class, %3$ root type, %4$ fields, %5$ constructor assignments, %6$
        // layout name; inflate always passes false to the inflater and adds the root to parent
        // itself when asked.
        return String.format("package %1$s;%n%n"
                + "import android.view.LayoutInflater;%n"
                + "import android.view.View;%n"
                + "import android.view.ViewGroup;%n"
                + "import com.zendetor.job.R;%n%n"
                + "public final class %2$s implements androidx.viewbinding.ViewBinding {%n"
                + "  private final %3$s rootView;%n%4$s%n"
                + "  private %2$s(%3$s rootView) {%n    this.rootView = rootView;%n%5$s  }%n%n"
                + "  @Override%n  public %3$s getRoot() {%n    return rootView;%n  }%n%n"
                + "  public static %2$s inflate(LayoutInflater inflater) {%n    return inflate(inflater, null, false);%n  }%n%n"
                + "  public static %2$s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {%n"
                + "    View root = inflater.inflate(R.layout.%6$s, parent, false);%n"
                + "    if (attachToParent) {%n      parent.addView(root);%n    }%n    return bind(root);%n  }%n%n"
                + "  public static %2$s bind(View rootView) {%n"
                + "    if (rootView == null) {%n      throw new NullPointerException(\"rootView\");%n    }%n"
                + "    return new %2$s((%3$s) rootView);%n  }%n}%n",
                PACKAGE, binding, rootType, fields, binds, layout);
    }

    /** The views with an id, the first of each id kept; an included layout's own views stay its own. */
    private static void collect(Element element, Map<String, Element> views) {
        // getAttribute returns "" for a missing attribute, so both prefix checks fail and the
        // element is skipped, while its children are still visited.
        String id = element.getAttribute("android:id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            // The id is the text after the first '/', e.g. "@+id/tv_name" gives "tv_name";
            // putIfAbsent keeps the first element in document order for a repeated id.
            views.putIfAbsent(id.substring(id.indexOf('/') + 1), element);
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Only element children are visited; text and comment nodes are passed over.
            if (children.item(i) instanceof Element) {
                collect((Element) children.item(i), views);
            }
        }
    }

    private static String type(Element element) {
        String tag = element.getTagName();
        // A dotted tag is already a full class name, such as a library or custom view, and is used
        // as it stands.
        if (tag.contains(".")) {
            return tag;
        }
        // A bare tag is mapped to a package: these four to android.view, WebView to
        // android.webkit, and any other to android.widget (e.g. "TextView" gives
        // "android.widget.TextView").
        switch (tag) {
            case "View": case "ViewStub": case "SurfaceView": case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit.WebView";
            default:
                return "android.widget." + tag;
        }
    }

    /** tv_user_name becomes tvUserName; a leading underscore makes the first letter capital. */
    private static String camel(String name) {
        StringBuilder camel = new StringBuilder();
        // upper records that the last character read was "_"; runs of underscores collapse and a
        // trailing one is dropped, so "a__b_" gives "aB".
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                camel.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return camel.toString();
    }
}
