/*
 * Holds one typed key/value pair and maps it to and from XML through JiBX. Each typed constructor
 * turns its argument into text and records a matching type tag, and a null object argument becomes
 * the VALOR_EDMA_NULO constant. When marshalled, the key and type are written as the attributes
 * "clave" and "tipo", and the value as the element's text content. Unmarshalling goes in the same
 * order: the attributes are read first, then the content.
 */
package com.rensatec.edma.agente.base;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

class QoxeEdmaObjParClaveValor implements IUnmarshallable, IMarshallable {
   /**
    * ISO-8601 date with a literal 'Z' suffix; the 'Z' holds only because the static block sets
    * GMT. Example: epoch 0 formats as "1970-01-01T00:00:00.000Z".
    */
   static final SimpleDateFormat formateador = new SimpleDateFormat(QoxeEdmaCxConstantesInternas.PATRON_FORMATEADOR_FECHA);
   private String clave;
   /**
    * Type tag taken from QoxeEdmaEnumTipoObjetoPermitido by the constructor, or read from the
    * "tipo" attribute during unmarshalling.
    */
   private String tipo;
   /**
    * Always kept as text, whatever the tag says, so readers must parse it according to tipo.
    */
   private String valor;
   public static final String JiBX_bindingList = "|com.rensatec.edma.agente.base.JiBX_MappingbindingFactory|";

   static {
      formateador.setTimeZone(TimeZone.getTimeZone(QoxeEdmaCxConstantesInternas.ZONA_HORARIA_UTC));
   }

   /**
    * The int and long constructors both use the INTEGER tag, so the width of the source type is
    * not recorded.
    */
   public QoxeEdmaObjParClaveValor(String clave, int valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.INTEGER.getEnum();
      this.valor = String.valueOf(valor);
   }

   public QoxeEdmaObjParClaveValor(String clave, long valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.INTEGER.getEnum();
      this.valor = String.valueOf(valor);
   }

   /**
    * A null string is stored as the VALOR_EDMA_NULO constant rather than null, so marshalling
    * still writes content.
    */
   public QoxeEdmaObjParClaveValor(String clave, String valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.STRING.getEnum();
      this.valor = valor == null?QoxeEdmaCxConstantesInternas.VALOR_EDMA_NULO:valor;
   }

   public QoxeEdmaObjParClaveValor(String clave, BigInteger valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.INTEGER.getEnum();
      this.valor = valor == null?QoxeEdmaCxConstantesInternas.VALOR_EDMA_NULO:valor.toString();
   }

   /**
    * String.valueOf keeps Java's double format: 2.5 becomes "2.5", but 1e10 becomes "1.0E10".
    */
   public QoxeEdmaObjParClaveValor(String clave, double valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.DOUBLE.getEnum();
      this.valor = String.valueOf(valor);
   }

   public QoxeEdmaObjParClaveValor(String clave, boolean valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.BOOLEAN.getEnum();
      this.valor = String.valueOf(valor);
   }

   public QoxeEdmaObjParClaveValor(String clave, Date valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.DATE.getEnum();
      // The formatter is shared and not thread-safe, so one thread at a time uses it.
      synchronized(formateador) {
         this.valor = valor == null?QoxeEdmaCxConstantesInternas.VALOR_EDMA_NULO:formateador.format(valor);
      }
   }

   /**
    * BigDecimal.toString can use exponent notation, for example new BigDecimal("1E+3") gives
    * "1E+3", not "1000".
    */
   public QoxeEdmaObjParClaveValor(String clave, BigDecimal valor) {
      this.clave = clave;
      this.tipo = QoxeEdmaEnumTipoObjetoPermitido.DECIMAL.getEnum();
      this.valor = valor == null?QoxeEdmaCxConstantesInternas.VALOR_EDMA_NULO:valor.toString();
   }

   public String getClave() {
      return this.clave;
   }

   public String getTipo() {
      return this.tipo;
   }

   public String getValor() {
      return this.valor;
   }

   /**
    * The value is stored as given: a null is not replaced by VALOR_EDMA_NULO, and tipo is left
    * unchanged.
    */
   public void setValor(String valor) {
      this.valor = valor;
   }

   /**
    * JiBX_Mappingbinding_newinstance_1_0 uses this to create the empty object that unmarshalling
    * fills, so every field is null until the attributes and content are read.
    */
   public QoxeEdmaObjParClaveValor() {
   }

   public static QoxeEdmaObjParClaveValor JiBX_Mappingbinding_newinstance_1_0(QoxeEdmaObjParClaveValor obj, UnmarshallingContext ctx) throws JiBXException {
      if(obj == null) {
         obj = new QoxeEdmaObjParClaveValor();
      }

      return obj;
   }

   /**
    * Fills only clave and tipo from the element's attributes. The value comes later from
    * JiBX_Mappingbinding_unmarshal_1_0.
    */
   public static QoxeEdmaObjParClaveValor JiBX_Mappingbinding_unmarshalAttr_1_0(QoxeEdmaObjParClaveValor obj, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushTrackedObject(obj);
      obj.clave = ctx.attributeText(null, "clave");
      obj.tipo = ctx.attributeText(null, "tipo");
      ctx.popObject();
      return obj;
   }

   public static QoxeEdmaObjParClaveValor JiBX_Mappingbinding_unmarshal_1_0(QoxeEdmaObjParClaveValor obj, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(obj);
      obj.valor = ctx.parseContentText();
      ctx.popObject();
      return obj;
   }

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      // Delegates to the unmarshaller registered under this class name, which must match the
      // string returned by JiBX_getName.
      ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor").unmarshal(this, ctx);
   }

   public String JiBX_getName() {
      return "com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor";
   }

   public String JiBX_className() {
      return "com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor";
   }

   /**
    * Writes the two attributes. This has to happen before JiBX_Mappingbinding_marshal_1_0 writes
    * the text content, because XML attributes come before element content.
    */
   public static void JiBX_Mappingbinding_marshalAttr_1_0(QoxeEdmaObjParClaveValor obj, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(obj);
      ctx.attribute(0, "clave", obj.clave).attribute(0, "tipo", obj.tipo);
      ctx.popObject();
   }

   public static void JiBX_Mappingbinding_marshal_1_0(QoxeEdmaObjParClaveValor obj, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(obj);
      try {
         // writeContent declares IOException, and this method may only throw JiBXException, so the
         // I/O failure is wrapped with the cause kept.
         ctx.writeContent(obj.valor);
      } catch (java.io.IOException e) {
         throw new JiBXException("Error al escribir el valor del par clave valor", e);
      }
      ctx.popObject();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor").marshal(this, ctx);
   }
}
