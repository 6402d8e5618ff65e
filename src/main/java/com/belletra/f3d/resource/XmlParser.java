/*
 * Parses an XML document from an app asset or an InputStream with the platform DOM parser, keeps
 * its root element, and returns attribute values after text substitution. Right after parsing,
 * initVar stores the attributes of the first var element as variables. getAttributeValue then
 * applies three steps in order. A ? in a file or texture attribute becomes the element's name
 * attribute, each $name becomes that variable's value, and the name set by addVar becomes its
 * value until removeVar clears it. A non-null $change takes over each call.
 */
package com.belletra.f3d.resource;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlParser {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Holds one added variable at a time: addVar overwrites both fields and removeVar clears both.
     * The replacement step runs only while both are non-null.
     */
    private String mAddedVarName;
    private String mAddedVarValue;
    /**
     * Attributes of the first var element, or null when the document has none; in that case
     * replaceVar returns values unchanged.
     */
    private NamedNodeMap mVarMap;
    /**
     * Document root; getNodes searches every element beneath it.
     */
    private Element mXmlRoot;

    XmlParser(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    public XmlParser(Context context, String fileName) {
        initFromAssets(context, fileName);
    }

    public XmlParser(InputStream inputStream) {
        initFromStream(inputStream);
    }

    public NodeList getNodes(String tagName) {
        // getElementsByTagName returns all matching descendants in document order, and an empty
        // list rather than null when none match.
        return $change != null ? (NodeList) $change._access$dispatch("getNodes.(Ljava/lang/String;)Lorg/w3c/dom/NodeList;", new Object[]{this, tagName}) : this.mXmlRoot.getElementsByTagName(tagName);
    }

    public String getAttributeValue(NamedNodeMap attributes, String attributeName, boolean mustHave) {
        if ($change != null) {
            return (String) $change._access$dispatch("getAttributeValue.(Lorg/w3c/dom/NamedNodeMap;Ljava/lang/String;Z)Ljava/lang/String;", new Object[]{this, attributes, attributeName, new Boolean(mustHave)});
        }
        // Example: with <var dir="models"/> and an element with file="$dir/?.obj" and name="car",
        // replaceDefaultVar gives "$dir/car.obj" and replaceVar then gives "models/car.obj". A
        // missing attribute throws when mustHave is true and returns null otherwise.
        Node attribute = attributes.getNamedItem(attributeName);
        if (attribute != null) {
            String value = replaceDefaultVar(attribute.getNodeValue(), attributeName, attributes);
            value = replaceVar(value);
            // Runs last, so the added name can also match text produced by the two earlier steps.
            if (!(this.mAddedVarName == null || this.mAddedVarValue == null)) {
                value = replaceAddedVar(value);
            }
            return value;
        } else if (mustHave) {
            throw new RuntimeException("lack attribute: " + attributeName);
        } else {
            return null;
        }
    }

    private String replaceAddedVar(String value) {
        // Replaces every occurrence of the added name itself, with no $ prefix, so addVar("#i",
        // "3") turns "wheel#i" into "wheel3".
        return $change != null ? (String) $change._access$dispatch("replaceAddedVar.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, value}) : value.replace(this.mAddedVarName, this.mAddedVarValue);
    }

    private void initVar() {
        if ($change != null) {
            $change._access$dispatch("initVar.()V", new Object[]{this});
            return;
        }
        // Needs mXmlRoot already assigned, since getNodes reads it. Only item(0) is read, so later
        // var elements are not used, and item(0) is null when no var element exists.
        Node varNode = getNodes("var").item(0);
        if (varNode != null) {
            this.mVarMap = varNode.getAttributes();
        } else {
            this.mVarMap = null;
        }
    }

    private String replaceDefaultVar(String value, String attributeName, NamedNodeMap attributes) {
        if ($change != null) {
            return (String) $change._access$dispatch("replaceDefaultVar.(Ljava/lang/String;Ljava/lang/String;Lorg/w3c/dom/NamedNodeMap;)Ljava/lang/String;", new Object[]{this, value, attributeName, attributes});
        }
        // Only attributes named file or texture get this step. Every ? in the value becomes the
        // name attribute's value, and without a name attribute the value stays as it is.
        if (attributeName.equals("file") || attributeName.equals("texture")) {
            Node nameNode = attributes.getNamedItem("name");
            if (nameNode != null) {
                value = value.replace("?", attributes.getNamedItem("name").getNodeValue());
            }
        }
        return value;
    }

    private String replaceVar(String value) {
        if ($change != null) {
            return (String) $change._access$dispatch("replaceVar.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, value});
        }
        if (this.mVarMap != null) {
            // Each variable name gets a $ prefix and is replaced as plain text, one variable after
            // another in the map's order, so text produced by one substitution can be matched by a
            // later one.
            int length = this.mVarMap.getLength();
            for (int i = 0; i < length; i++) {
                value = value.replace("$" + this.mVarMap.item(i).getNodeName(), this.mVarMap.item(i).getNodeValue());
            }
        }
        return value;
    }

    public void addVar(String name, String value) {
        if ($change != null) {
            $change._access$dispatch("addVar.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, name, value});
            return;
        }
        // Overwrites any pair set earlier, so only the name from the last call is substituted.
        this.mAddedVarName = name;
        this.mAddedVarValue = value;
    }

    public void removeVar(String name) {
        if ($change != null) {
            $change._access$dispatch("removeVar.(Ljava/lang/String;)V", new Object[]{this, name});
            return;
        }
        // Clears the pair whatever name is passed.
        this.mAddedVarName = null;
        this.mAddedVarValue = null;
    }

    private void initFromAssets(Context context, String fileName) {
        if ($change != null) {
            Object[] args = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/f3d/resource/XmlParser;Landroid/content/Context;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, fileName, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/f3d/resource/XmlParser;Landroid/content/Context;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        try {
            // Opens fileName through the Context's AssetManager. Any failure, including a missing
            // asset, malformed XML or an error in initVar, is printed and rethrown as a
            // RuntimeException, so construction fails rather than leaving mXmlRoot null.
            this.mXmlRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(context.getResources().getAssets().open(fileName)).getDocumentElement();
            initVar();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void initFromStream(InputStream inputStream) {
        if ($change != null) {
            Object[] args = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/f3d/resource/XmlParser;Ljava/io/InputStream;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, inputStream, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/f3d/resource/XmlParser;Ljava/io/InputStream;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        try {
            // Same as the asset path, but parsing a stream the caller supplies.
            this.mXmlRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream).getDocumentElement();
            initVar();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    // Runs the constructor selected by the signature at args[1]
    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // Three known signature hashes. One returns with no fields set, one runs initFromAssets
        // again with args[2] and args[3], and one runs initFromStream again with args[2]. Any
        // other hash throws InstantReloadException.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case -2063958645:
                initFromAssets((Context) args[2], (String) args[3]);
                return;
            case 1953543500:
                initFromStream((InputStream) args[2]);
                return;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/shjc/f3d/resource/XmlParser"})));
        }
    }

    // Lets a hot-swapped class call the superclass methods of this instance
    public static Object access$super(XmlParser parser, String signature, Object... args) {
        // Forwards to the private super$ helpers by signature hash, boxing int and boolean results
        // and returning null for void ones. Unknown hashes and checked exceptions leave through
        // rethrow$.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = parser.super$toString();
                    break;
                case -1554832987:
                    parser.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    parser.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = parser.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(parser.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(parser.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = parser.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/shjc/f3d/resource/XmlParser"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged; the return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
